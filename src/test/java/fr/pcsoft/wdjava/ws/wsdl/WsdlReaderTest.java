/*
 * Starts the application under Robolectric, then checks that WsdlReader.read throws
 * WebServiceException both for the service's WSDL address and for a missing path, and what each
 * failure reports.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import static org.junit.Assert.*;

import com.cyrolia.mezouza_travel.wdgen.Appli;

import fr.pcsoft.wdjava.ws.WebServiceException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WsdlReaderTest
{
	@Test
	public void readOpensThePackagedDescriptionAndNamesAMissingLocation()
	{
		Appli.demarrer();
		// The packaged description is parsed; its tags are then looked for under hidden names.
		WebServiceException lu = assertThrows(WebServiceException.class, () -> new WsdlReader().read("http://hfserver.example/IDENTSERVICE_WEB/awws/IdentService.awws?wsdl"));
		assertNull(lu.getMessageDetail());
		// Unlike the first failure, which carries no detail, this one gives the missing path back
		// as its detail and also inside its message.
		WebServiceException absent = assertThrows(WebServiceException.class, () -> new WsdlReader().read("/no/such/IdentService.wsdl"));
		assertEquals("/no/such/IdentService.wsdl", absent.getMessageDetail());
		assertTrue(absent.getMessage().contains("/no/such/IdentService.wsdl"));
	}
}
