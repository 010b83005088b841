/*
 * A named or anonymous complex type that holds its direct elements and its complex content. Once
 * the whole document has been read, resolve looks up each derivation's base name through the
 * schema's Types. That way a base declared later in the file, or in another schema of the same
 * namespace, is still found.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.Resolvable;

import java.util.ArrayList;
import java.util.List;

public class ComplexType extends SchemaType implements ParticleGroup, Resolvable
{
   private final List<SchemaElement> elements = new ArrayList<>() ;
   private final ComplexContent complexContent = new ComplexContent() ;

   ComplexType(Schema schema, String name)
   {
      super(schema, name) ;
   }

   public ComplexContent getComplexContent()
   {
      return complexContent ;
   }

   @Override
   public void addElement(SchemaElement element)
   {
      elements.add(element) ;
   }

   // Looks the derivations' base types up in the document's schemas
   @Override
   public void resolve()
   {
      resolve(complexContent.getExtension()) ;
      resolve(complexContent.getRestriction()) ;
   }

   private void resolve(Derivation derivation)
   {
      // A derivation with no base is left untouched, and a base that no schema declares leaves
      // baseType null.
      if (derivation.getBase() != null)
      {
         derivation.setBaseType(getSchema().getTypes().findType(derivation.getBase())) ;
      }
   }
}
