/*
 * Holds a port type's operations in the order they were added, under the definitions and qualified
 * name it was created with. addOperation appends a new Operation without looking for an existing
 * one of that name. findOperation scans in that same order and returns the first operation that
 * matches the name and the given input and output names, so overloaded operations that share a
 * name are told apart by their message names.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PortType
{
   private final Definitions definitions ;
   private final QualifiedName name ;
   private final List<Operation> operations = new ArrayList<>() ;
   // Referenced before being read
   private boolean placeholder ;

   PortType(Definitions definitions, QualifiedName name)
   {
      this.definitions = definitions ;
      this.name = name ;
   }

   public Definitions getDefinitions()
   {
      return definitions ;
   }

   public QualifiedName getQualifiedName()
   {
      return name ;
   }

   public void setPlaceholder(boolean placeholder)
   {
      this.placeholder = placeholder ;
   }

   public Operation addOperation(String name)
   {
      Operation operation = new Operation(name) ;
      operations.add(operation) ;
      return operation ;
   }

   // The operation of that name whose input and output, when given, have their names
   public Operation findOperation(String name, PortTypeMessage input, PortTypeMessage output)
   {
      for(Operation operation : operations)
      {
         if (operation.getName().equals(name) && sameName(operation.getInput(), input)
               && sameName(operation.getOutput(), output))
         {
            return operation ;
         }
      }
      return null ;
   }

   /**
    * A null wanted matches anything, even an operation with no such message. Otherwise the
    * operation must have the message and the names must be equal, so two unnamed messages match
    * each other.
    */
   private static boolean sameName(PortTypeMessage message, PortTypeMessage wanted)
   {
      return wanted == null || (message != null && Objects.equals(message.getName(), wanted.getName())) ;
   }
}
