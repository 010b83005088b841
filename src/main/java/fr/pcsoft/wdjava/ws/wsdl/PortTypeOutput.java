/*
 * An operation's output message, created unnamed or with a name that goes through setName.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class PortTypeOutput extends PortTypeMessage
{
   public PortTypeOutput()
   {
   }

   public PortTypeOutput(String name)
   {
      super(name) ;
   }
}
