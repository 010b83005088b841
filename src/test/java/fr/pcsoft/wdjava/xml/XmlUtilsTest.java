package fr.pcsoft.wdjava.xml;

import static org.junit.Assert.*;

import com.cyrolia.mezouza_travel.wdgen.Appli;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;

@RunWith(RobolectricTestRunner.class)
public class XmlUtilsTest
{
	@Test
	public void parseOpensIdentServiceFromItsRawResource() throws Exception
	{
		Appli.demarrer();
		Element root = XmlUtils.parse(XmlUtils.getDocumentBuilder(), "http://hfserver.example/IDENTSERVICE_WEB/awws/IdentService.awws?wsdl").getDocumentElement();
		assertEquals(new QualifiedName("http://schemas.xmlsoap.org/wsdl/", "definitions"), XmlUtils.getQualifiedName(root));
		assertEquals("urn:IdentService", XmlUtils.getAttribute("targetNamespace", null, root));
	}

	@Test(expected = XmlException.class)
	public void missingLocationIsXmlException() throws Exception
	{
		Appli.demarrer();
		XmlUtils.parse(XmlUtils.getDocumentBuilder(), "/no/such/IdentService.wsdl");
	}
}
