/*
 * Bundles one SOAP request. The constructor builds an envelope for the given version, registers
 * the binary, date and string marshals on it and sets the request object as the outgoing body. The
 * action and the header list are kept exactly as given, and the getters return these three to
 * whatever sends the call.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.ws.soap.marshal.BinaryMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.DateMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.StringMarshal;

import java.util.List;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * One call of a SOAP operation: its action, its envelope with the request as body, its HTTP headers.
 */
public class SoapCall
{
  private final String soapAction;
  private final BodyWriterEnvelope envelope;
  private final List headers;

  /** headers: Map.Entry name to value, or null. */
  public SoapCall(String strSoapAction, SoapObject oRequest, SoapVersion eVersion, List listHeaders)
  {
    soapAction = strSoapAction;
    headers = listHeaders;
    // The envelope receives this call along with ksoap2's envelope version number.
    envelope = new BodyWriterEnvelope(this, eVersion.getVersionEnveloppe());
    new BinaryMarshal().register(envelope);
    new DateMarshal().register(envelope);
    new StringMarshal().register(envelope);
    // The marshals are registered first, so they are in place for the body.
    envelope.bodyOut = oRequest;
  }

  public String getSoapAction()
  {
    return soapAction;
  }

  public SoapSerializationEnvelope getEnvelope()
  {
    return envelope;
  }

  public List getHeaders()
  {
    return headers;
  }
}
