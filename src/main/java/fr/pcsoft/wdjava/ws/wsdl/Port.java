/*
 * A service port named at construction, to which a binding and an address string are attached
 * afterwards through their setters.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class Port
{
   private final String name ;
   private Binding binding ;
   private String address ;

   Port(String name)
   {
      this.name = name ;
   }

   public void setBinding(Binding binding)
   {
      this.binding = binding ;
   }

   public void setAddress(String address)
   {
      this.address = address ;
   }
}
