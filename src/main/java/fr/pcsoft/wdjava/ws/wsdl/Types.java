/*
 * Holds the schemas of the WSDL document, each created by addSchema with a link back here, so a
 * type in one schema can look up types in the others. findType returns the first named type found
 * in the order the schemas were added, or null.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaType;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Types
{
   private final WsdlDocument document ;
   private final List<Schema> schemas = new ArrayList<>() ;

   Types(WsdlDocument document)
   {
      this.document = document ;
   }

   public WsdlDocument getDocument()
   {
      return document ;
   }

   public Schema addSchema(String location)
   {
      Schema schema = new Schema(this, location) ;
      schemas.add(schema) ;
      return schema ;
   }

   // The named type of the schemas of its namespace
   public SchemaType findType(QualifiedName name)
   {
      for(Schema schema : schemas)
      {
         // Several schemas may share a namespace, and two null namespaces count as equal; a miss
         // in one schema goes on to the next.
         if (Objects.equals(schema.getTargetNamespace(), name.getNamespaceURI()))
         {
            SchemaType type = schema.findType(name.getLocalName()) ;
            if (type != null)
            {
               return type ;
            }
         }
      }
      return null ;
   }
}
