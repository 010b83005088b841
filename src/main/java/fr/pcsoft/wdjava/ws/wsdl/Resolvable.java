/*
 * ComplexType implements it to fill in its derivations' base types.
 */
package fr.pcsoft.wdjava.ws.wsdl;

// A part whose references are looked up once the whole document has been read
public interface Resolvable
{
   void resolve() ;
}
