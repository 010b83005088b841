/*
 * Holds a WSDL document's location and definitions, along with the messages, port types, bindings
 * and services read from it, each in the order added. The four lists are package-private, so the
 * reading code in this package appends to them directly. findMessage, findPortType and findBinding
 * scan their list in order and return the first match or null, taking either a whole QualifiedName
 * or a bare local name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;

public class WsdlDocument
{
   private String location ;
   private final Definitions definitions = new Definitions(this) ;
   final List<Message> messages = new ArrayList<>() ;
   final List<PortType> portTypes = new ArrayList<>() ;
   final List<Binding> bindings = new ArrayList<>() ;
   final List<Service> services = new ArrayList<>() ;

   public String getLocation()
   {
      return location ;
   }

   public void setLocation(String location)
   {
      this.location = location ;
   }

   public Definitions getDefinitions()
   {
      return definitions ;
   }

   /**
    * Example: a message in namespace A with local name Buy is found by the string Buy, but not by
    * a QualifiedName that has namespace B and local name Buy.
    */
   public Message findMessage(Object name)
   {
      for(Message message : messages)
      {
         if (matches(message.getQualifiedName(), name))
         {
            return message ;
         }
      }
      return null ;
   }

   public PortType findPortType(Object name)
   {
      for(PortType portType : portTypes)
      {
         if (matches(portType.getQualifiedName(), name))
         {
            return portType ;
         }
      }
      return null ;
   }

   public Binding findBinding(Object name)
   {
      for(Binding binding : bindings)
      {
         if (matches(binding.getQualifiedName(), name))
         {
            return binding ;
         }
      }
      return null ;
   }

   // A QualifiedName must match whole, a String matches the local name
   private static boolean matches(QualifiedName qualifiedName, Object name)
   {
      // Any other argument, null included, matches nothing, because String.equals rejects it.
      return name instanceof QualifiedName ? qualifiedName.equals(name)
            : qualifiedName.getLocalName().equals(name) ;
   }
}
