/*
 * Port type operation whose name is fixed at creation. Its type, parameter order, input, output
 * and faults are all set afterwards.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.List;

public class Operation
{
   private final String name ;
   /**
    * Stays NONE until setType is called.
    */
   private OperationType type = OperationType.NONE ;
   private String parameterOrder ;
   private PortTypeInput input ;
   private PortTypeOutput output ;
   private List<PortTypeFault> faults ;
   // Referenced before being read
   private boolean placeholder ;

   Operation(String name)
   {
      this.name = name ;
   }

   public String getName()
   {
      return name ;
   }

   public void setPlaceholder(boolean placeholder)
   {
      this.placeholder = placeholder ;
   }

   public void setType(OperationType type)
   {
      this.type = type ;
   }

   public void setParameterOrder(String parameterOrder)
   {
      this.parameterOrder = parameterOrder ;
   }

   public PortTypeInput getInput()
   {
      return input ;
   }

   public void setInput(PortTypeInput input)
   {
      this.input = input ;
   }

   public PortTypeOutput getOutput()
   {
      return output ;
   }

   public void setOutput(PortTypeOutput output)
   {
      this.output = output ;
   }

   public void setFaults(List<PortTypeFault> faults)
   {
      // The list is stored as given, not copied.
      this.faults = faults ;
   }
}
