/*
 * A service named at construction, holding its ports in the order added. Port's constructor is
 * package-private, so outside this package ports are made only through addPort, and getDocument
 * reaches the WsdlDocument through the definitions.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

public class Service
{
   private final Definitions definitions ;
   private final String name ;
   private final List<Port> ports = new ArrayList<>() ;

   Service(Definitions definitions, String name)
   {
      this.definitions = definitions ;
      this.name = name ;
   }

   public Definitions getDefinitions()
   {
      return definitions ;
   }

   public WsdlDocument getDocument()
   {
      return definitions.getDocument() ;
   }

   public Port addPort(String name)
   {
      Port port = new Port(name) ;
      ports.add(port) ;
      return port ;
   }
}
