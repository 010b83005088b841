/*
 * A simple schema type that records one qualified type name, which stays null until setType is
 * called.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

public class SimpleType extends SchemaType
{
   private QualifiedName type ;

   SimpleType(Schema schema, String name)
   {
      super(schema, name) ;
   }

   public void setType(QualifiedName type)
   {
      this.type = type ;
   }
}
