/*
 * Reads a WSDL document from a location into a WsdlDocument model. read parses the root, and
 * readDefinitions hands each top-level child to the reader for types, messages, port types,
 * bindings, services or imports; those readers descend into schemas, parts, operations and ports.
 * A message, binding or port type that is referenced before it is declared is created as a
 * placeholder, and is later found by name and marked real when its declaration is read. Imported
 * WSDL and schema documents are parsed and read into the same WsdlDocument, while the static
 * parsedSchemas map stops a schema location from being read twice. Complex types are queued while
 * reading and resolved only after the whole tree, imports included, has been read.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.Converter;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.Debug;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.platform.AndroidVersion;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.ByteArrayUtils;
import fr.pcsoft.wdjava.file.PathUtils;
import fr.pcsoft.wdjava.ws.WebServiceException;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexContent;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexType;
import fr.pcsoft.wdjava.ws.wsdl.schema.Derivation;
import fr.pcsoft.wdjava.ws.wsdl.schema.ParticleGroup;
import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaElement;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaType;
import fr.pcsoft.wdjava.ws.wsdl.schema.SimpleType;
import fr.pcsoft.wdjava.xml.QualifiedName;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * An instance holds the queue of complex types awaiting resolution, which read drains at the end
 * of each call. The parsedSchemas map is static, so every instance shares it, and each read call
 * clears it.
 */
public class WsdlReader
{
   public static final String encodedValue = decode(toChars("")) ;
   private static final String operationTag = decode(toChars("")) ;
   private static final String inputTag = decode(toChars("")) ;
   private static final String soap11Namespace = decode(toChars("")) ;
   public static final String styleAttr = decode(toChars("")) ;
   private static final String encodingStyleAttr = decode(toChars("")) ;
   private static final String headerTag = decode(toChars("")) ;
   private static final String parameterOrderAttr = decode(toChars("")) ;
   private static final String soap12Namespace = decode(toChars("")) ;
   public static final String minOccursAttr = decode(toChars("")) ;
   private static final String elementName = decode(toChars("")) ;
   private static final String faultTag = decode(toChars("")) ;
   private static final String targetNamespaceAttr = decode(toChars("")) ;
   private static final String sequenceTag = decode(toChars("")) ;
   public static final String maxOccursAttr = decode(toChars("")) ;
   private static final String simpleTypeTag = decode(toChars("")) ;
   private static final String partTag = decode(toChars("")) ;
   private static final String documentationTag = decode(toChars("")) ;
   private static final String portTypeTag = decode(toChars("")) ;
   public static final String elementFormDefaultAttr = decode(toChars("")) ;
   private static final String definitionsTag = decode(toChars("")) ;
   private static final String extensionTag = decode(toChars("")) ;
   public static final String soapActionAttr = decode(toChars("")) ;
   private static final String importTag = decode(toChars("")) ;
   private static final String complexTypeTag = decode(toChars("")) ;
   private static final String schemaTag = decode(toChars("")) ;
   private static final String attributeFormDefaultAttr = decode(toChars("")) ;
   private static final String nillableAttr = decode(toChars("")) ;
   private static final String messageName = decode(toChars("")) ;
   private static final String nameAttr = decode(toChars("")) ;
   private static final String arrayTag = decode(toChars("")) ;
   public static final String typeAttr = decode(toChars("")) ;
   private static final String soapEncodingNamespace = decode(toChars("")) ;
   private static final String addressTag = decode(toChars("")) ;
   private static final String bodyTag = decode(toChars("")) ;
   public static final String unboundedValue = decode(toChars("")) ;
   private static final String literalValue = decode(toChars("")) ;
   private static final String attributeTag = decode(toChars("")) ;
   private static final String redefineTag = decode(toChars("")) ;
   private static final String includeTag = decode(toChars("")) ;
   private static final String outputTag = decode(toChars("")) ;
   private static final String bindingTag = decode(toChars("")) ;
   private static final String portTag = decode(toChars("")) ;
   private static final String choiceTag = decode(toChars("")) ;
   private static final String allTag = decode(toChars("")) ;
   private static final String baseAttr = decode(toChars("")) ;
   private static final String locationAttr = decode(toChars("")) ;
   private static final String restrictionTag = decode(toChars("")) ;
   private static final String typesTag = decode(toChars("")) ;
   private static final String arrayTypeName = decode(toChars("")) ;
   private static final String wsdlNamespace = decode(toChars("")) ;
   private static final String complexContentTag = decode(toChars("")) ;
   private static final String schemaLocationAttr = decode(toChars("")) ;
   private static final String serviceTag = decode(toChars("")) ;

   /**
    * Message keys and literals are picked by index where they are used. Indexes 0 and 1 go with
    * the duplicate input and output checks, 2 with the version check, and 3 and 4 with parse
    * failures. Index 5 is compared with the nillable attribute, 6 is used when a root or part is
    * malformed, 7 when reflection fails, and 8 when a definitions has no document.
    */
   private static final String[] texts =
   {
      decode(toChars(""))
      ,decode(toChars(""))
      ,decode(toChars(""))
      ,decode(toChars(""))
      ,decode(toChars(""))
      ,decode(toChars(""))
      ,decode(toChars(""))
      ,decode(toChars(""))
      ,decode(toChars(""))
   } ;

   /**
    * Names in the WSDL namespace, compared with each child's qualified name. Schema-level names
    * are built per call from the schema element's own namespace instead, so whichever accepted
    * schema namespace a document uses still matches.
    */
   private static final QualifiedName definitionsQName = new QualifiedName(wsdlNamespace, definitionsTag) ;
   private static final QualifiedName typesQName = new QualifiedName(wsdlNamespace, typesTag) ;
   private static final QualifiedName messageQName = new QualifiedName(wsdlNamespace, messageName) ;
   private static final QualifiedName portTypeQName = new QualifiedName(wsdlNamespace, portTypeTag) ;
   private static final QualifiedName bindingQName = new QualifiedName(wsdlNamespace, bindingTag) ;
   private static final QualifiedName serviceQName = new QualifiedName(wsdlNamespace, serviceTag) ;
   private static final QualifiedName importQName = new QualifiedName(wsdlNamespace, importTag) ;
   private static final QualifiedName partQName = new QualifiedName(wsdlNamespace, partTag) ;
   private static final QualifiedName operationQName = new QualifiedName(wsdlNamespace, operationTag) ;
   private static final QualifiedName inputQName = new QualifiedName(wsdlNamespace, inputTag) ;
   private static final QualifiedName outputQName = new QualifiedName(wsdlNamespace, outputTag) ;
   private static final QualifiedName faultQName = new QualifiedName(wsdlNamespace, faultTag) ;
   private static final QualifiedName portQName = new QualifiedName(wsdlNamespace, portTag) ;
   // The schema element under each accepted XML Schema namespace
   private static final QualifiedName schemaQName = new QualifiedName(decode(toChars("")), schemaTag) ;
   private static final QualifiedName altSchemaQName = new QualifiedName(decode(toChars("")),
         schemaTag) ;
   private static final QualifiedName otherSchemaQName = new QualifiedName(decode(toChars("")),
         schemaTag) ;
   public static final QualifiedName wsdlArrayTypeQName = new QualifiedName(wsdlNamespace, arrayTypeName) ;
   /**
    * The SOAP 1.1 and 1.2 variants are both checked wherever a binding, operation or body
    * extension is looked for, so either version is accepted.
    */
   private static final QualifiedName soap11BindingQName = new QualifiedName(soap11Namespace, bindingTag) ;
   private static final QualifiedName soap12BindingQName = new QualifiedName(soap12Namespace, bindingTag) ;
   private static final QualifiedName soap11OperationQName = new QualifiedName(soap11Namespace, operationTag) ;
   private static final QualifiedName soap12OperationQName = new QualifiedName(soap12Namespace, operationTag) ;
   private static final QualifiedName soap11BodyQName = new QualifiedName(soap11Namespace, bodyTag) ;
   private static final QualifiedName soap12BodyQName = new QualifiedName(soap12Namespace, bodyTag) ;
   private static final QualifiedName soap11HeaderQName = new QualifiedName(soap11Namespace, headerTag) ;
   private static final QualifiedName soap12HeaderQName = new QualifiedName(soap12Namespace, headerTag) ;
   public static final QualifiedName soapEncodingArrayQName = new QualifiedName(soapEncodingNamespace, arrayTag) ;
   public static final QualifiedName soapEncodingArrayTypeQName = new QualifiedName(soapEncodingNamespace, arrayTypeName) ;

   // Schemas already read, by location
   private static Map<String, Schema> parsedSchemas = new HashMap<>() ;

   // Complex types to resolve once the whole document has been read
   private LinkedList<Resolvable> pendingResolutions = null ;


   /**
    * Reads an extension or a restriction child into the derivation objects that the type's content
    * already holds. The names are built from the parent's namespace, and other children are
    * ignored. When both children are present, both are filled. The content object is returned, and
    * the caller does not use it.
    */
   private final ComplexContent readComplexContent(ComplexType complexType, Element element)
         throws WebServiceException
   {
      ComplexContent content = complexType.getComplexContent() ;
      QualifiedName extensionName = new QualifiedName(element.getNamespaceURI(), extensionTag) ;
      QualifiedName restrictionName = new QualifiedName(element.getNamespaceURI(), restrictionTag) ;
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         QualifiedName childName = XmlUtils.getQualifiedName(child) ;
         if (childName.equals(extensionName))
         {
            readDerivation(complexType.getSchema(), content.getExtension(), child) ;
         }
         else if (childName.equals(restrictionName))
         {
            readDerivation(complexType.getSchema(), content.getRestriction(), child) ;
         }
      }
      return content ;
   }

   /**
    * Registers the type in the schema under its name attribute, which is null for an anonymous
    * type nested in an element. It does this before reading any children, so the type exists even
    * when its body is empty. complexContent goes to readComplexContent, and the particles of a
    * sequence or choice are added to the type itself, used as a ParticleGroup.
    */
   private final ComplexType readComplexType(Schema schema, Element element, boolean anonymous)
         throws WebServiceException
   {
      ComplexType complexType = schema.addComplexType(XmlUtils.getAttribute(nameAttr, null, element), anonymous) ;
      QualifiedName complexContentName = new QualifiedName(element.getNamespaceURI(), complexContentTag) ;
      QualifiedName sequenceName = new QualifiedName(element.getNamespaceURI(), sequenceTag) ;
      QualifiedName choiceName = new QualifiedName(element.getNamespaceURI(), choiceTag) ;
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         QualifiedName childName = XmlUtils.getQualifiedName(child) ;
         if (childName.equals(complexContentName))
         {
            readComplexContent(complexType, child) ;
         }
         else if (childName.equals(sequenceName) || childName.equals(choiceName))
         {
            readParticles(schema, complexType, child) ;
         }
      }
      // The queue is created lazily, so it stays null for a document without complex types and
      // read then skips the resolution step. Queuing instead of resolving here means resolve runs
      // only after every schema, imported ones included, has been read.
      if (pendingResolutions == null)
      {
         pendingResolutions = new LinkedList<>() ;
      }
      pendingResolutions.add(complexType) ;
      return complexType ;
   }

   /**
    * Instantiates the requested PortTypeMessage subclass through its no-argument constructor; if
    * that fails it logs the error and returns null, and the caller stores the null as is. The
    * message attribute is read as a QName and looked up across the whole document. When no message
    * matches, a placeholder is added to the current definitions, and readMessage clears its flag
    * once a declaration with that name is read. This lets an operation refer to a message declared
    * further down the file.
    */
   private final <T extends PortTypeMessage> T readMessageReference(Definitions definitions, Element element,
         Class<T> type) throws WebServiceException
   {
      String name = XmlUtils.getAttribute(nameAttr, null, element) ;
      T reference ;
      try
      {
         reference = type.newInstance() ;
      }
      catch(Exception e)
      {
         Debug.logError(texts[7], e) ;
         return null ;
      }
      reference.setName(name) ;
      QualifiedName messageRef = XmlUtils.getQNameAttribute(element, messageName, null, null) ;
      if (messageRef != null)
      {
         Message message = definitions.getDocument().findMessage(messageRef) ;
         if (message == null)
         {
            message = definitions.addMessage(messageRef) ;
            message.setPlaceholder(true) ;
         }
         reference.setMessage(message) ;
      }
      return reference ;
   }

   /**
    * Binding-side counterpart of readMessageReference. Only soap:body children of either SOAP
    * version are examined, and each one that carries a message attribute sets the message, so a
    * later body overrides an earlier one. The definitions are reached through the operation's
    * binding, which is why readBindingOperation registers the operation before calling here.
    */
   private final <T extends BindingMessage> T readBindingMessage(BindingOperation operation, Element element,
         Class<T> type) throws WebServiceException
   {
      String name = XmlUtils.getAttribute(nameAttr, null, element) ;
      T bindingMessage ;
      try
      {
         bindingMessage = type.newInstance() ;
      }
      catch(Exception e)
      {
         Debug.logError(texts[7], e) ;
         return null ;
      }
      bindingMessage.setName(name) ;
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         QualifiedName childName = XmlUtils.getQualifiedName(child) ;
         if (!soap11BodyQName.equals(childName) && !soap12BodyQName.equals(childName))
         {
            continue ;
         }
         QualifiedName messageRef = XmlUtils.getQNameAttribute(child, messageName, null, null) ;
         if (messageRef != null)
         {
            Definitions definitions = operation.getBinding().getDefinitions() ;
            Message message = definitions.getDocument().findMessage(messageRef) ;
            if (message == null)
            {
               message = definitions.addMessage(messageRef) ;
               message.setPlaceholder(true) ;
            }
            bindingMessage.setMessage(message) ;
         }
      }
      return bindingMessage ;
   }

   /**
    * Maps each attribute's own qualified name to its value parsed as a QName by
    * XmlUtils.getQNameAttribute. The schema's target namespace is passed as the default and the
    * attribute's namespace as the context. The map is sized to the attribute count. It returns
    * null only when the DOM gives no attribute map.
    */
   protected static final Map<QualifiedName, QualifiedName> readAttributes(Element element, Schema schema)
   {
      NamedNodeMap attributes = element.getAttributes() ;
      if (attributes != null)
      {
         int length = attributes.getLength() ;
         Map<QualifiedName, QualifiedName> map = new HashMap<>(length) ;
         for(int index = 0 ; index < length ; index++)
         {
            Node attribute = attributes.item(index) ;
            map.put(XmlUtils.getQualifiedName(attribute),
                  XmlUtils.getQNameAttribute(element, attribute.getLocalName(), schema.getTargetNamespace(),
                        attribute.getNamespaceURI())) ;
         }
         return map ;
      }
      return null ;
   }

   /**
    * Flattens the particles. Every element found at any depth of nested sequence and choice
    * children is added to the same group in document order, so the difference between a choice and
    * a sequence is not kept here. Elements read here are registered as local (global false), and
    * children other than element, sequence and choice are skipped.
    */
   private final void readParticles(Schema schema, ParticleGroup group, Element element)
         throws WebServiceException
   {
      QualifiedName elementQName = new QualifiedName(element.getNamespaceURI(), elementName) ;
      QualifiedName sequenceName = new QualifiedName(element.getNamespaceURI(), sequenceTag) ;
      QualifiedName choiceName = new QualifiedName(element.getNamespaceURI(), choiceTag) ;
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         QualifiedName childName = XmlUtils.getQualifiedName(child) ;
         if (childName.equals(elementQName))
         {
            group.addElement(readElement(schema, child, false)) ;
         }
         else if (childName.equals(sequenceName) || childName.equals(choiceName))
         {
            readParticles(schema, group, child) ;
         }
      }
   }

   /**
    * The base is read as a QName without a default namespace. Each attribute declaration appends
    * one map to the derivation's attribute list, and a sequence adds its particles to the
    * derivation, which is used as a group. Only attribute and sequence children are read.
    */
   private final void readDerivation(Schema schema, Derivation derivation, Element element)
         throws WebServiceException
   {
      derivation.setBase(XmlUtils.getQNameAttribute(element, baseAttr, null, null)) ;
      QualifiedName attributeName = new QualifiedName(element.getNamespaceURI(), attributeTag) ;
      QualifiedName sequenceName = new QualifiedName(element.getNamespaceURI(), sequenceTag) ;
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         QualifiedName childName = XmlUtils.getQualifiedName(child) ;
         if (childName.equals(attributeName))
         {
            readAttribute(schema, derivation, child) ;
         }
         else if (childName.equals(sequenceName))
         {
            readParticles(schema, derivation, child) ;
         }
      }
   }

   /**
    * The operation type follows the order of the input and output children. Starting from NONE, an
    * input gives ONE_WAY, and a later output turns that into REQUEST_RESPONSE. An output first
    * gives NOTIFICATION, and a later input turns that into SOLICIT_RESPONSE. Example:
    * <input/><output/> goes ONE_WAY, then REQUEST_RESPONSE; <output/> alone stays NOTIFICATION.
    */
   private final void readPortTypeOperation(PortType portType, Element element) throws WebServiceException
   {
      OperationType operationType = OperationType.NONE ;
      PortTypeInput input = null ;
      PortTypeOutput output = null ;
      LinkedList<PortTypeFault> faults = null ;
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         QualifiedName childName = XmlUtils.getQualifiedName(child) ;
         if (inputQName.equals(childName))
         {
            Debug.check(input == null, texts[0]) ;
            input = readMessageReference(portType.getDefinitions(), child, PortTypeInput.class) ;
            if (operationType == OperationType.NOTIFICATION)
            {
               operationType = OperationType.SOLICIT_RESPONSE ;
            }
            else
            {
               operationType = OperationType.ONE_WAY ;
            }
         }
         else if (outputQName.equals(childName))
         {
            Debug.check(output == null, texts[1]) ;
            output = readMessageReference(portType.getDefinitions(), child, PortTypeOutput.class) ;
            if (operationType == OperationType.ONE_WAY)
            {
               operationType = OperationType.REQUEST_RESPONSE ;
            }
            else
            {
               operationType = OperationType.NOTIFICATION ;
            }
         }
         else if (faultQName.equals(childName))
         {
            if (faults == null)
            {
               faults = new LinkedList<>() ;
            }
            faults.add(readMessageReference(portType.getDefinitions(), child, PortTypeFault.class)) ;
         }
      }
      // The lookup matches on the name together with the input and output, so operations that
      // share a name are told apart by their messages. A match can only be a placeholder added by
      // readBindingOperation when the binding came earlier in the file, so the match is upgraded
      // rather than duplicated. A missing name becomes "" and always adds a new operation.
      String name = XmlUtils.getAttribute(nameAttr, null, element) ;
      Operation operation ;
      if (name != null)
      {
         operation = portType.findOperation(name, input, output) ;
         if (operation != null)
         {
            operation.setPlaceholder(false) ;
         }
         else
         {
            operation = portType.addOperation(name) ;
         }
      }
      else
      {
         name = "" ;
         operation = portType.addOperation(name) ;
      }
      // These setters overwrite whatever a placeholder held, including the input and output that
      // readBindingOperation built from the binding's names. Faults are set only when at least one
      // fault child was read.
      operation.setType(operationType) ;
      operation.setParameterOrder(XmlUtils.getAttribute(parameterOrderAttr, null, element)) ;
      operation.setInput(input) ;
      operation.setOutput(output) ;
      if (faults != null && faults.size() > 0)
      {
         operation.setFaults(faults) ;
      }
   }

   /**
    * The binding attribute is resolved across the whole document; if nothing matches, a
    * placeholder binding is added to the service's definitions. The address child is matched by
    * local name only, so an address element in any namespace is accepted, and the last one wins.
    */
   private final void readPort(Service service, Element element) throws WebServiceException
   {
      Port port = service.addPort(XmlUtils.getAttribute(nameAttr, null, element)) ;
      QualifiedName bindingRef = XmlUtils.getQNameAttribute(element, bindingTag, null, null) ;
      if (bindingRef != null)
      {
         Binding binding = service.getDocument().findBinding(bindingRef) ;
         if (binding == null)
         {
            binding = service.getDefinitions().addBinding(bindingRef) ;
            binding.setPlaceholder(true) ;
         }
         port.setBinding(binding) ;
      }
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         if (child.getLocalName().equals(addressTag))
         {
            port.setAddress(XmlUtils.getAttribute(locationAttr, null, child)) ;
         }
      }
   }

   /**
    * Registers the schema both in types and in parsedSchemas under its location before visiting
    * any children, so an import chain that leads back to this location finds it and stops. Import,
    * include and redefine are all handled the same way: the referenced document is parsed and, if
    * its root is a schema, read into the root definitions' types. Complex types, simple types and
    * elements found directly under the schema are registered as global.
    */
   private final void readSchema(Types types, Element element, String location) throws WebServiceException
   {
      Schema schema = types.addSchema(location) ;
      schema.setTargetNamespace(XmlUtils.getAttribute(targetNamespaceAttr, null, element)) ;
      schema.setElementFormDefault(XmlUtils.getAttribute(elementFormDefaultAttr, null, element)) ;
      parsedSchemas.put(location, schema) ;
      QualifiedName importName = new QualifiedName(element.getNamespaceURI(), importTag) ;
      QualifiedName includeName = new QualifiedName(element.getNamespaceURI(), includeTag) ;
      QualifiedName redefineName = new QualifiedName(element.getNamespaceURI(), redefineTag) ;
      QualifiedName complexTypeName = new QualifiedName(element.getNamespaceURI(), complexTypeTag) ;
      QualifiedName simpleTypeName = new QualifiedName(element.getNamespaceURI(), simpleTypeTag) ;
      QualifiedName elementQName = new QualifiedName(element.getNamespaceURI(), elementName) ;
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         QualifiedName childName = XmlUtils.getQualifiedName(child) ;
         if (childName.equals(importName) || childName.equals(includeName) || childName.equals(redefineName))
         {
            String schemaLocation = XmlUtils.getAttribute(schemaLocationAttr, null, child) ;
            // A bare file name is taken relative to the document's location
            if (schemaLocation != null && schemaLocation.indexOf('/') == -1 && schemaLocation.indexOf('\\') == -1)
            {
               // Only a name with neither a slash nor a backslash is rewritten, by prefixing the
               // directory that PathUtils.extractPath derives from the document's location. A
               // relative path such as sub/x.xsd reaches the parser unchanged.
               schemaLocation = PathUtils.extractPath(types.getDocument().getLocation(), 3) + schemaLocation ;
            }
            // An import without a schemaLocation, such as a namespace-only import, is skipped, as
            // is a location that was already read. A parse failure escapes as a
            // WebServiceException and ends the whole read.
            if (schemaLocation != null && parsedSchemas.get(schemaLocation) == null)
            {
               Document document = parseDocument(schemaLocation) ;
               // A document whose root is not a schema is parsed but otherwise ignored.
               if (isSchema(document.getDocumentElement()))
               {
                  readSchema(types.getDocument().getDefinitions().getTypes(), document.getDocumentElement(),
                        schemaLocation) ;
               }
            }
         }
         else if (childName.equals(complexTypeName))
         {
            readComplexType(schema, child, false) ;
         }
         else if (childName.equals(simpleTypeName))
         {
            readSimpleType(schema, child, false) ;
         }
         else if (childName.equals(elementQName))
         {
            readElement(schema, child, true) ;
         }
      }
   }

   /**
    * A missing or empty location is ignored, and any other location is parsed exactly as given. A
    * definitions root is read into the same WsdlDocument, so its messages, bindings and other
    * entries merge with the importer's. A schema root is read with the location as its key. A root
    * of any other kind is dropped. Unlike schema imports, this path does not consult
    * parsedSchemas.
    */
   private final void readImport(Definitions definitions, Element element) throws WebServiceException
   {
      String location = XmlUtils.getAttribute(locationAttr, null, element) ;
      if (location == null || location.equals(""))
      {
         return ;
      }
      WsdlDocument document = definitions.getDocument() ;
      Debug.check(document != null, texts[8]) ;
      if (document != null)
      {
         Element root = parseDocument(location).getDocumentElement() ;
         if (definitionsQName.equals(XmlUtils.getQualifiedName(root)))
         {
            readDefinitions(document, root) ;
            return ;
         }
         if (isSchema(root))
         {
            readSchema(document.getDefinitions().getTypes(), root, location) ;
         }
      }
   }

   /**
    * Throws when the root is not a WSDL definitions element. The children are processed strictly
    * in document order, which is why forward references create placeholders that later
    * declarations upgrade. Children that are not recognized, such as documentation, are skipped.
    */
   private final void readDefinitions(WsdlDocument document, Element element) throws WebServiceException
   {
      if (!definitionsQName.equals(XmlUtils.getQualifiedName(element)))
      {
         throw new WebServiceException(Messages.getMessage(texts[6], new String[0])) ;
      }
      Definitions definitions = document.getDefinitions() ;
      definitions.setTargetNamespace(XmlUtils.getAttribute(targetNamespaceAttr, null, element)) ;
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         QualifiedName childName = XmlUtils.getQualifiedName(child) ;
         if (typesQName.equals(childName))
         {
            readTypes(definitions, child) ;
         }
         else if (messageQName.equals(childName))
         {
            readMessage(definitions, child) ;
         }
         else if (portTypeQName.equals(childName))
         {
            readPortType(definitions, child) ;
         }
         else if (bindingQName.equals(childName))
         {
            readBinding(definitions, child) ;
         }
         else if (serviceQName.equals(childName))
         {
            readService(definitions, child) ;
         }
         else if (importQName.equals(childName))
         {
            readImport(definitions, child) ;
         }
      }
   }

   /**
    * Adds the binding operation first so that readBindingMessage can reach the definitions through
    * it. A SOAP operation child of either version supplies soapAction and style, and a later one
    * overrides an earlier one. After the children are read, the operation is linked to the
    * matching abstract operation of the binding's port type.
    */
   private final void readBindingOperation(Binding binding, Element element) throws WebServiceException
   {
      String name = XmlUtils.getAttribute(nameAttr, null, element) ;
      BindingOperation operation = binding.addOperation(name) ;
      BindingInput input = null ;
      BindingOutput output = null ;
      LinkedList<BindingFault> faults = null ;
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         QualifiedName childName = XmlUtils.getQualifiedName(child) ;
         if (inputQName.equals(childName))
         {
            Debug.check(input == null, texts[0]) ;
            input = readBindingMessage(operation, child, BindingInput.class) ;
         }
         else if (outputQName.equals(childName))
         {
            Debug.check(output == null, texts[1]) ;
            output = readBindingMessage(operation, child, BindingOutput.class) ;
         }
         else if (faultQName.equals(childName))
         {
            if (faults == null)
            {
               faults = new LinkedList<>() ;
            }
            faults.add(readBindingMessage(operation, child, BindingFault.class)) ;
         }
         else if (soap11OperationQName.equals(childName) || soap12OperationQName.equals(childName))
         {
            operation.setSoapAction(XmlUtils.getAttribute(soapActionAttr, null, child)) ;
            operation.setStyle(XmlUtils.getAttribute(styleAttr, null, child)) ;
         }
      }
      operation.setInput(input) ;
      operation.setOutput(output) ;
      if (faults != null && faults.size() > 0)
      {
         operation.setFaults(faults) ;
      }
      // A port type exists only when the binding carried a type attribute, either declared or as a
      // placeholder.
      PortType portType = binding.getPortType() ;
      if (portType != null)
      {
         // The first lookup uses the binding's input and output exactly as read. Each retry below
         // passes null in place of a side whose name ByteArrayUtils.isEmpty reports as empty,
         // since an unnamed binding message carries no name to match.
         Operation abstractOperation = portType.findOperation(name, input, output) ;
         if (abstractOperation == null)
         {
            // Unnamed input or output: look the operation up without them
            if (input != null && ByteArrayUtils.isEmpty(input.getName()) && output != null && ByteArrayUtils.isEmpty(output.getName()))
            {
               abstractOperation = portType.findOperation(name, null, null) ;
            }
            else if (input != null && ByteArrayUtils.isEmpty(input.getName()))
            {
               abstractOperation = portType.findOperation(name, null, output) ;
            }
            else if (output != null && ByteArrayUtils.isEmpty(output.getName()))
            {
               abstractOperation = portType.findOperation(name, input, null) ;
            }
         }
         // If nothing is found, a placeholder abstract operation is added whose input and output
         // carry only the binding's names and no message. When the port type is declared later in
         // the file, readPortTypeOperation finds this operation by name, input and output, and
         // replaces them with the real ones.
         if (abstractOperation == null)
         {
            abstractOperation = portType.addOperation(name) ;
            PortTypeInput abstractInput = input != null ? new PortTypeInput(input.getName()) : null ;
            abstractOperation.setInput(abstractInput) ;
            PortTypeOutput abstractOutput = output != null ? new PortTypeOutput(output.getName()) : null ;
            abstractOperation.setOutput(abstractOutput) ;
            abstractOperation.setPlaceholder(true) ;
         }
         operation.setOperation(abstractOperation) ;
      }
   }

   /**
    * The type attribute is preferred and the element attribute is the fallback; both are stored
    * through setType. With neither attribute, the method throws and stops the whole read.
    */
   private final void readPart(Message message, Element element) throws WebServiceException
   {
      Part part = message.addPart(XmlUtils.getAttribute(nameAttr, null, element)) ;
      QualifiedName type = XmlUtils.getQNameAttribute(element, typeAttr, null, null) ;
      if (type == null)
      {
         type = XmlUtils.getQNameAttribute(element, elementName, null, null) ;
         if (type == null)
         {
            throw new WebServiceException(Messages.getMessage(texts[6], new String[0])) ;
         }
      }
      part.setType(type) ;
   }

   /**
    * True for a schema element in any of the three accepted schema namespaces. It is checked on
    * children of types and on the roots of imported documents.
    */
   private final boolean isSchema(Node node)
   {
      QualifiedName name = XmlUtils.getQualifiedName(node) ;
      return name.equals(schemaQName) || name.equals(altSchemaQName) || name.equals(otherSchemaQName) ;
   }

   /**
    * Registers the declaration as global (directly under a schema) or local (inside a particle
    * group). The type attribute is resolved with the element's namespace as default. nillable is
    * true only when it equals texts[5] ignoring case, and an absent attribute gives false.
    */
   private final SchemaElement readElement(Schema schema, Element element, boolean global)
         throws WebServiceException
   {
      SchemaElement schemaElement = schema.addElement(XmlUtils.getAttribute(nameAttr, null, element), global) ;
      schemaElement.setType(XmlUtils.getQNameAttribute(element, typeAttr, element.getNamespaceURI(), null)) ;
      String nillable = XmlUtils.getAttribute(nillableAttr, null, element) ;
      schemaElement.setNillable(nillable != null && nillable.equalsIgnoreCase(texts[5])) ;
      // Occurrence bounds default to 1 when absent; the unbounded token becomes -1, and any other
      // value goes through Converter.toInt. Example: no maxOccurs gives 1, and maxOccurs equal to
      // unboundedValue gives -1.
      String minOccurs = XmlUtils.getAttribute(minOccursAttr, null, element) ;
      int min ;
      if (minOccurs != null)
      {
         min = minOccurs.equals(unboundedValue) ? -1 : Converter.toInt(minOccurs) ;
      }
      else
      {
         min = 1 ;
      }
      schemaElement.setMinOccurs(min) ;
      String maxOccurs = XmlUtils.getAttribute(maxOccursAttr, null, element) ;
      int max ;
      if (maxOccurs != null)
      {
         max = maxOccurs.equals(unboundedValue) ? -1 : Converter.toInt(maxOccurs) ;
      }
      else
      {
         max = 1 ;
      }
      schemaElement.setMaxOccurs(max) ;
      // Only the first complexType or simpleType child becomes the anonymous type, and the loop
      // stops there; later type children are not read.
      if (schemaElement.getType() == null)
      {
         // No type attribute: the first anonymous type declared inside is used
         QualifiedName complexTypeName = new QualifiedName(element.getNamespaceURI(), complexTypeTag) ;
         QualifiedName simpleTypeName = new QualifiedName(element.getNamespaceURI(), simpleTypeTag) ;
         for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
               child = XmlUtils.nextSibling(child, Element.class))
         {
            QualifiedName childName = XmlUtils.getQualifiedName(child) ;
            SchemaType type ;
            if (childName.equals(complexTypeName))
            {
               type = readComplexType(schema, child, true) ;
            }
            else if (childName.equals(simpleTypeName))
            {
               type = readSimpleType(schema, child, true) ;
            }
            else
            {
               type = null ;
            }
            if (type != null)
            {
               schemaElement.setAnonymousType(type) ;
               break ;
            }
         }
      }
      // Every attribute of the declaration is kept, including name, type and the occurrence
      // attributes, with each value parsed as a QName.
      schemaElement.setAttributes(readAttributes(element, schema)) ;
      return schemaElement ;
   }

   /**
    * Wraps the parser's XmlException in a WebServiceException. Its message joins the message for
    * texts[4], the separator texts[3] and the parser's message, and the exception keeps the
    * parser's detail.
    */
   private static final Document parseDocument(String location) throws WebServiceException
   {
      try
      {
         return XmlUtils.parse(XmlUtils.getDocumentBuilder(), location) ;
      }
      catch(XmlException e)
      {
         throw new WebServiceException(Messages.getMessage(texts[4], new String[0]) + texts[3] + e.getMessage(),
               e.getDetail()) ;
      }
   }

   /**
    * Appends one map per attribute declaration. The map holds the declaration's own attributes and
    * can be null, as readAttributes allows.
    */
   private final void readAttribute(Schema schema, Derivation derivation, Element element)
         throws WebServiceException
   {
      derivation.getAttributes().add(readAttributes(element, schema)) ;
   }

   /**
    * Follows the same placeholder upgrade as readMessage and readPortType. A missing name becomes
    * "" and always adds a new binding.
    */
   private final void readBinding(Definitions definitions, Element element) throws WebServiceException
   {
      String name = XmlUtils.getAttribute(nameAttr, null, element) ;
      Binding binding ;
      if (name != null)
      {
         binding = definitions.getDocument().findBinding(name) ;
         if (binding != null)
         {
            binding.setPlaceholder(false) ;
         }
         else
         {
            binding = definitions.addBinding(name) ;
         }
      }
      else
      {
         name = "" ;
         binding = definitions.addBinding(name) ;
      }
      // The port type is attached before the children are read, because readBindingOperation needs
      // binding.getPortType to link each operation. An undeclared port type is added as a
      // placeholder.
      QualifiedName portTypeRef = XmlUtils.getQNameAttribute(element, typeAttr, null, null) ;
      if (portTypeRef != null)
      {
         PortType portType = definitions.getDocument().findPortType(portTypeRef) ;
         if (portType == null)
         {
            portType = definitions.addPortType(portTypeRef) ;
            portType.setPlaceholder(true) ;
         }
         binding.setPortType(portType) ;
      }
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         QualifiedName childName = XmlUtils.getQualifiedName(child) ;
         if (operationQName.equals(childName))
         {
            readBindingOperation(binding, child) ;
         }
         else if (soap12BindingQName.equals(childName) || soap11BindingQName.equals(childName))
         {
            SoapVersion version ;
            // The namespace is compared ignoring case with the SOAP 1.2 namespace, and anything
            // else counts as 1.1. The binding-level style is recorded alongside the version.
            if (childName.getNamespaceURI().equalsIgnoreCase(soap12Namespace))
            {
               version = SoapVersion.VERSION_12 ;
            }
            else
            {
               version = SoapVersion.VERSION_11 ;
            }
            binding.setSoapVersion(version) ;
            binding.setStyle(XmlUtils.getAttribute(styleAttr, null, child)) ;
         }
      }
   }

   /**
    * Only the name and the type attribute are recorded, with the element's namespace as default,
    * and the child content is not visited. An anonymous simple type has a null name.
    */
   private final SimpleType readSimpleType(Schema schema, Element element, boolean anonymous)
         throws WebServiceException
   {
      SimpleType simpleType = schema.addSimpleType(XmlUtils.getAttribute(nameAttr, null, element), anonymous) ;
      simpleType.setType(XmlUtils.getQNameAttribute(element, typeAttr, element.getNamespaceURI(), null)) ;
      return simpleType ;
   }

   /**
    * A declaration with a name upgrades a placeholder left by an earlier message reference, or is
    * added fresh; the parts are then read in document order.
    */
   private final void readMessage(Definitions definitions, Element element) throws WebServiceException
   {
      String name = XmlUtils.getAttribute(nameAttr, null, element) ;
      Message message ;
      if (name != null)
      {
         message = definitions.getDocument().findMessage(name) ;
         if (message != null)
         {
            message.setPlaceholder(false) ;
         }
         else
         {
            message = definitions.addMessage(name) ;
         }
      }
      else
      {
         name = "" ;
         message = definitions.addMessage(name) ;
      }
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         if (partQName.equals(XmlUtils.getQualifiedName(child)))
         {
            readPart(message, child) ;
         }
      }
   }

   /**
    * A declared port type either upgrades the placeholder that readBinding added for a binding
    * read earlier, or is added fresh. Its operations are then read in order.
    */
   private final void readPortType(Definitions definitions, Element element) throws WebServiceException
   {
      String name = XmlUtils.getAttribute(nameAttr, null, element) ;
      PortType portType ;
      if (name != null)
      {
         portType = definitions.getDocument().findPortType(name) ;
         if (portType != null)
         {
            portType.setPlaceholder(false) ;
         }
         else
         {
            portType = definitions.addPortType(name) ;
         }
      }
      else
      {
         name = "" ;
         portType = definitions.addPortType(name) ;
      }
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         if (operationQName.equals(XmlUtils.getQualifiedName(child)))
         {
            readPortTypeOperation(portType, child) ;
         }
      }
   }

   /**
    * Every schema under types is read with the WSDL document's own location as its key, so all
    * inline schemas share a single key in parsedSchemas.
    */
   private final void readTypes(Definitions definitions, Element element) throws WebServiceException
   {
      Types types = definitions.getTypes() ;
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         if (isSchema(child))
         {
            readSchema(types, child, definitions.getDocument().getLocation()) ;
         }
      }
   }

   /**
    * A service is always added without a lookup, since no other element in this reader refers to
    * services. Its port children are then read in order.
    */
   private final void readService(Definitions definitions, Element element) throws WebServiceException
   {
      Service service = definitions.addService(XmlUtils.getAttribute(nameAttr, null, element)) ;
      for(Element child = XmlUtils.firstChild(element, Element.class) ; child != null ;
            child = XmlUtils.nextSibling(child, Element.class))
      {
         if (portQName.equals(XmlUtils.getQualifiedName(child)))
         {
            readPort(service, child) ;
         }
      }
   }

   // Decodes an obfuscated constant
   private static String decode(char[] chars)
   {
      // Each char is XORed in place with one of five fixed keys, chosen by its index modulo 5, so
      // indexes 0 and 5 use the same key. The result is interned, so equal constants share one
      // String instance.
      int length = chars.length ;
      for(int index = 0 ; length > index ; index++)
      {
         char current = chars[index] ;
         int key ;
         switch(index % 5)
         {
            case 0:
               key = 16 ;
               break ;
            case 1:
               key = 48 ;
               break ;
            case 2:
               key = 21 ;
               break ;
            case 3:
               key = 114 ;
               break ;
            default:
               key = 49 ;
               break ;
         }
         chars[index] = (char)(current ^ key) ;
      }
      return new String(chars).intern() ;
   }

   /**
    * Returns a new array of the text's chars. An array of exactly one char gets an extra XOR with
    * 0x31 before it reaches decode, and longer arrays are returned untouched.
    */
   private static char[] toChars(String text)
   {
      char[] chars = text.toCharArray() ;
      if (chars.length == 1)
      {
         chars[0] ^= 0x31 ;
      }
      return chars ;
   }

   /**
    * Creates a new WsdlDocument on each call. The static schema map is cleared first, so schemas
    * from an earlier read are parsed again. The location is set before parsing because readTypes
    * and the relative schema paths take it from the document. The resolution queue is drained
    * after readDefinitions and then cleared, so a reused reader does not resolve the same types
    * twice.
    */
   public final WsdlDocument read(String location) throws WebServiceException
   {
      // Checks the project's compatibility with the FROYO version number, and raises an error
      // through WDErreurManager when the project is not compatible.
      if (!WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero()))
      {
         WDErreurManager.raiseError(Messages.getMessage(texts[2], new String[0])) ;
      }
      WsdlDocument document = new WsdlDocument() ;
      parsedSchemas.clear() ;
      document.setLocation(location) ;
      readDefinitions(document, parseDocument(location).getDocumentElement()) ;
      if (pendingResolutions != null)
      {
         for(Resolvable pending : pendingResolutions)
         {
            pending.resolve() ;
         }
         pendingResolutions.clear() ;
      }
      return document ;
   }
}
