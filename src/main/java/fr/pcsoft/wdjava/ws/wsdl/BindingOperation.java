/*
 * One operation of a binding, made only through Binding.addOperation, which supplies its owner and
 * name. Its SOAP action, style, messages and faults are filled in afterwards. setOperation links
 * it to the port type operation it binds.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.List;

public class BindingOperation
{
   private final Binding binding ;
   private final String name ;
   private String soapAction ;
   private String style ;
   private BindingInput input ;
   private BindingOutput output ;
   private List<BindingFault> faults ;
   // The port type's operation it binds
   private Operation operation ;

   BindingOperation(Binding binding, String name)
   {
      this.binding = binding ;
      this.name = name ;
   }

   public Binding getBinding()
   {
      return binding ;
   }

   public void setSoapAction(String soapAction)
   {
      this.soapAction = soapAction ;
   }

   public void setStyle(String style)
   {
      this.style = style ;
   }

   public void setInput(BindingInput input)
   {
      this.input = input ;
   }

   public void setOutput(BindingOutput output)
   {
      this.output = output ;
   }

   public void setFaults(List<BindingFault> faults)
   {
      // The list is stored as given, so later changes the caller makes to it show through here.
      this.faults = faults ;
   }

   public void setOperation(Operation operation)
   {
      this.operation = operation ;
   }
}
