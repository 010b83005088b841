/*
 * Wraps DOM reading for the WSDL model. getDocumentBuilder yields a namespace-aware builder, parse
 * reads a location through it, and the other helpers walk sibling nodes and turn nodes and
 * attribute values into QualifiedName. Parsing has to use a builder from getDocumentBuilder,
 * because getQualifiedName and getQNameAttribute rely on the namespace data that only a
 * namespace-aware parse fills. A failure in either step comes out as XmlException.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Lecture DOM (avec espaces de noms) et accès aux noeuds.
 */
public final class XmlUtils
{
	private XmlUtils()
	{
	}

	public static DocumentBuilder getDocumentBuilder() throws XmlException
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness the parsed nodes carry no namespace and getLocalName returns
		// null, which would break every QualifiedName built here.
		factory.setNamespaceAware(true);
		try
		{
			return factory.newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			throw new XmlException(e.getMessage(), null);
		}
	}

	/**
	 * Un fichier associé au projet est lu dans sa ressource, sinon la location est un fichier local.
	 */
	public static Document parse(DocumentBuilder builder, String strLocation) throws XmlException
	{
		int id = WDProjet.getInstance().getIdFichierAssocie(strLocation);
		// try-with-resources closes the stream whichever source opened it. A missing file or
		// malformed XML becomes an XmlException whose detail is strLocation.
		try (InputStream in = id != 0 ? WDAppManager.getContext().getResources().openRawResource(id) : new FileInputStream(strLocation))
		{
			return builder.parse(in);
		}
		catch (IOException | SAXException e)
		{
			throw new XmlException(e.getMessage(), strLocation);
		}
	}

	public static <T extends Node> T firstChild(Node node, Class<T> type)
	{
		return suivant(node.getFirstChild(), type);
	}

	public static <T extends Node> T nextSibling(Node node, Class<T> type)
	{
		return suivant(node.getNextSibling(), type);
	}

	// node ou le premier de ses frères suivants du type
	private static <T extends Node> T suivant(Node node, Class<T> type)
	{
		// Example: for children text, comment, element A, asking for Element returns A. A null
		// start, or no node of that type, returns null, which type.cast lets through.
		while (node != null && !type.isInstance(node))
		{
			node = node.getNextSibling();
		}
		return type.cast(node);
	}

	public static QualifiedName getQualifiedName(Node node)
	{
		return new QualifiedName(node.getNamespaceURI(), node.getLocalName());
	}

	/**
	 * Valeur de l'attribut, null s'il est absent.
	 */
	public static String getAttribute(String strNom, String strNamespace, Element element)
	{
		// hasAttributeNS is checked first because DOM's getAttributeNS returns an empty string for
		// a missing attribute, which would hide whether the attribute was absent or empty.
		return element.hasAttributeNS(strNamespace, strNom) ? element.getAttributeNS(strNamespace, strNom) : null;
	}

	/**
	 * Valeur de l'attribut lue comme un nom qualifié : son préfixe donne l'espace de noms déclaré
	 * sur l'élément, sans préfixe c'est strNamespaceDefaut.
	 */
	public static QualifiedName getQNameAttribute(Element element, String strNom, String strNamespaceDefaut, String strNamespaceAttribut)
	{
		String strValeur = getAttribute(strNom, strNamespaceAttribut, element);
		if (strValeur == null)
		{
			return null;
		}
		// Only the first colon splits the value. "tns:Buy" gives local name Buy and the namespace
		// bound to tns on this element or its ancestors, while "Buy" takes strNamespaceDefaut. An
		// undeclared prefix leaves the namespace null.
		int nPos = strValeur.indexOf(':');
		if (nPos < 0)
		{
			return new QualifiedName(strNamespaceDefaut, strValeur);
		}
		return new QualifiedName(element.lookupNamespaceURI(strValeur.substring(0, nPos)), strValeur.substring(nPos + 1));
	}
}
