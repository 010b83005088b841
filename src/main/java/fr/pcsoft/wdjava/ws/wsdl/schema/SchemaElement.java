/*
 * Describes one schema element, global or local: a name fixed when Schema.addElement creates it,
 * and everything that reading the document sets afterwards. That means a named type or an
 * anonymous one, nillable, the occurrence bounds and a map of attributes. Anything never set keeps
 * the Java default: null type and attributes, false for nillable, and 0 for both bounds.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Map;

public class SchemaElement
{
   private final String name ;
   private QualifiedName type ;
   // The type declared inside it when it has no type attribute
   private SchemaType anonymousType ;
   private boolean nillable ;
   // -1 for unbounded
   private int minOccurs ;
   private int maxOccurs ;
   private Map<QualifiedName, QualifiedName> attributes ;

   SchemaElement(String name)
   {
      this.name = name ;
   }

   public QualifiedName getType()
   {
      return type ;
   }

   public void setType(QualifiedName type)
   {
      this.type = type ;
   }

   public void setAnonymousType(SchemaType anonymousType)
   {
      this.anonymousType = anonymousType ;
   }

   public void setNillable(boolean nillable)
   {
      this.nillable = nillable ;
   }

   public void setMinOccurs(int minOccurs)
   {
      this.minOccurs = minOccurs ;
   }

   public void setMaxOccurs(int maxOccurs)
   {
      this.maxOccurs = maxOccurs ;
   }

   public void setAttributes(Map<QualifiedName, QualifiedName> attributes)
   {
      this.attributes = attributes ;
   }
}
