/*
 * Keeps the base as the qualified name read from the document and, once ComplexType.resolve has
 * run, the SchemaType it names. That type is null before resolve runs and when the base is not
 * found.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// An extension or restriction of a base type
public class Derivation implements ParticleGroup
{
   private QualifiedName base ;
   private SchemaType baseType ;
   /**
    * getAttributes returns this live list itself, so callers add their maps to it directly.
    */
   private final List<Map<QualifiedName, QualifiedName>> attributes = new ArrayList<>() ;
   private final List<SchemaElement> elements = new ArrayList<>() ;

   public QualifiedName getBase()
   {
      return base ;
   }

   public void setBase(QualifiedName base)
   {
      this.base = base ;
   }

   public void setBaseType(SchemaType baseType)
   {
      this.baseType = baseType ;
   }

   public List<Map<QualifiedName, QualifiedName>> getAttributes()
   {
      return attributes ;
   }

   @Override
   public void addElement(SchemaElement element)
   {
      elements.add(element) ;
   }
}
