/*
 * WSDL binding created by Definitions with its owner and qualified name. It holds its port type,
 * SOAP version and style as they are set, and it builds its operations through addOperation in
 * creation order.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;

public class Binding
{
   private final Definitions definitions ;
   private final QualifiedName name ;
   /**
    * Duplicate operation names are kept as separate entries.
    */
   private final List<BindingOperation> operations = new ArrayList<>() ;
   private PortType portType ;
   private SoapVersion soapVersion ;
   private String style ;
   // Referenced before being read
   private boolean placeholder ;

   Binding(Definitions definitions, QualifiedName name)
   {
      this.definitions = definitions ;
      this.name = name ;
   }

   public Definitions getDefinitions()
   {
      return definitions ;
   }

   public QualifiedName getQualifiedName()
   {
      return name ;
   }

   public void setPlaceholder(boolean placeholder)
   {
      this.placeholder = placeholder ;
   }

   public PortType getPortType()
   {
      return portType ;
   }

   public void setPortType(PortType portType)
   {
      this.portType = portType ;
   }

   public void setSoapVersion(SoapVersion soapVersion)
   {
      this.soapVersion = soapVersion ;
   }

   public void setStyle(String style)
   {
      this.style = style ;
   }

   public BindingOperation addOperation(String name)
   {
      // Each operation gets a back-reference to this binding.
      BindingOperation operation = new BindingOperation(this, name) ;
      operations.add(operation) ;
      return operation ;
   }
}
