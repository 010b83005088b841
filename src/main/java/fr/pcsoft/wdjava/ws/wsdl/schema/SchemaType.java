/*
 * Base of named and anonymous schema types. ComplexType reaches Types through its owning schema,
 * and Schema.findType compares its name.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

public abstract class SchemaType
{
   private final Schema schema ;
   // null for an anonymous type
   private final String name ;

   SchemaType(Schema schema, String name)
   {
      this.schema = schema ;
      this.name = name ;
   }

   public Schema getSchema()
   {
      return schema ;
   }

   public String getName()
   {
      return name ;
   }
}
