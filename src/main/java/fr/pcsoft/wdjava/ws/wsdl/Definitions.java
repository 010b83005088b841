/*
 * Root of a WSDL description. It owns the Types section and creates messages, port types, bindings
 * and services. Each new item is appended to the matching list of the shared WsdlDocument and
 * returned for the caller to fill in. The String-named adders qualify the name with the current
 * target namespace, so setTargetNamespace must run before them.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

public class Definitions
{
   private final WsdlDocument document ;
   private final Types types ;
   private String targetNamespace ;

   Definitions(WsdlDocument document)
   {
      this.document = document ;
      types = new Types(document) ;
   }

   public WsdlDocument getDocument()
   {
      return document ;
   }

   public Types getTypes()
   {
      return types ;
   }

   public String getTargetNamespace()
   {
      return targetNamespace ;
   }

   public void setTargetNamespace(String targetNamespace)
   {
      this.targetNamespace = targetNamespace ;
   }

   // A bare name is taken in the target namespace
   private QualifiedName qualify(String name)
   {
      // For example, with target namespace N, "m" becomes QualifiedName(N, "m"); a null namespace
      // is passed along as null.
      return new QualifiedName(targetNamespace, name) ;
   }

   public Message addMessage(String name)
   {
      return addMessage(qualify(name)) ;
   }

   public Message addMessage(QualifiedName name)
   {
      Message message = new Message(name) ;
      // Items are always appended, so the same name added twice gives two entries.
      document.messages.add(message) ;
      return message ;
   }

   public PortType addPortType(String name)
   {
      return addPortType(qualify(name)) ;
   }

   public PortType addPortType(QualifiedName name)
   {
      PortType portType = new PortType(this, name) ;
      document.portTypes.add(portType) ;
      return portType ;
   }

   public Binding addBinding(String name)
   {
      return addBinding(qualify(name)) ;
   }

   public Binding addBinding(QualifiedName name)
   {
      Binding binding = new Binding(this, name) ;
      document.bindings.add(binding) ;
      return binding ;
   }

   public Service addService(String name)
   {
      // Services keep their plain name and are not qualified.
      Service service = new Service(this, name) ;
      document.services.add(service) ;
      return service ;
   }
}
