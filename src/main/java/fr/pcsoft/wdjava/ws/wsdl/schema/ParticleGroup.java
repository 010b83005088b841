/*
 * ComplexType and Derivation both implement it, so content elements can be read into either one.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

// Holds the elements of a sequence or choice
public interface ParticleGroup
{
   void addElement(SchemaElement element) ;
}
