/*
 * Base of an operation's input, output and fault. Its name is never null, because both the field's
 * initial value and setName replace null, so PortType can compare names without null checks. The
 * named constructor also goes through setName, and the message is attached afterwards.
 */
package fr.pcsoft.wdjava.ws.wsdl;

// An operation's input, output or fault and the message it carries
public abstract class PortTypeMessage
{
   private String name = "" ;
   private Message message ;

   public PortTypeMessage()
   {
   }

   public PortTypeMessage(String name)
   {
      setName(name) ;
   }

   public String getName()
   {
      return name ;
   }

   // An unnamed one has the name ""
   public void setName(String name)
   {
      this.name = name != null ? name : "" ;
   }

   public void setMessage(Message message)
   {
      this.message = message ;
   }
}
