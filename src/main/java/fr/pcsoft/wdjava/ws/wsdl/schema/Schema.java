/*
 * One schema of the Types section, holding its location, target namespace and element form
 * default. Types and elements are created only through the add methods. These keep just the named
 * types and global elements in the lists that findType and Types.findType search. Anonymous types
 * and local elements are only handed back to the caller, which attaches them to their holder.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.Types;

import java.util.ArrayList;
import java.util.List;

public class Schema
{
   private final Types types ;
   private final String location ;
   private String targetNamespace ;
   private String elementFormDefault ;
   // Named types and global elements; anonymous and local ones belong to their holder
   private final List<SchemaType> schemaTypes = new ArrayList<>() ;
   private final List<SchemaElement> elements = new ArrayList<>() ;

   public Schema(Types types, String location)
   {
      this.types = types ;
      this.location = location ;
   }

   public Types getTypes()
   {
      return types ;
   }

   public String getTargetNamespace()
   {
      return targetNamespace ;
   }

   public void setTargetNamespace(String targetNamespace)
   {
      this.targetNamespace = targetNamespace ;
   }

   public void setElementFormDefault(String elementFormDefault)
   {
      this.elementFormDefault = elementFormDefault ;
   }

   public ComplexType addComplexType(String name, boolean anonymous)
   {
      return addType(new ComplexType(this, name), anonymous) ;
   }

   public SimpleType addSimpleType(String name, boolean anonymous)
   {
      return addType(new SimpleType(this, name), anonymous) ;
   }

   /**
    * The anonymous flag decides, not a null name: a type created with a name but marked anonymous
    * is never found by findType.
    */
   private <T extends SchemaType> T addType(T type, boolean anonymous)
   {
      if (!anonymous)
      {
         schemaTypes.add(type) ;
      }
      return type ;
   }

   public SchemaElement addElement(String name, boolean global)
   {
      // A local element is not kept here, so only its caller holds a reference to it.
      SchemaElement element = new SchemaElement(name) ;
      if (global)
      {
         elements.add(element) ;
      }
      return element ;
   }

   public SchemaType findType(String name)
   {
      for(SchemaType type : schemaTypes)
      {
         // Comparing from the argument passes over the null names of anonymous types, and with
         // duplicate names the first added wins.
         if (name.equals(type.getName()))
         {
            return type ;
         }
      }
      return null ;
   }
}
