/*
 * An operation's input message, created unnamed or with a name that goes through setName.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class PortTypeInput extends PortTypeMessage
{
   public PortTypeInput()
   {
   }

   public PortTypeInput(String name)
   {
      super(name) ;
   }
}
