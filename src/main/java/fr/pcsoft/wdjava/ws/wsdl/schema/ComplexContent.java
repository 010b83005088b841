/*
 * Holds a complex type's two derivations, extension and restriction; each is created empty and is
 * never replaced.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

public class ComplexContent
{
   private final Derivation extension = new Derivation() ;
   private final Derivation restriction = new Derivation() ;

   public Derivation getExtension()
   {
      return extension ;
   }

   public Derivation getRestriction()
   {
      return restriction ;
   }
}
