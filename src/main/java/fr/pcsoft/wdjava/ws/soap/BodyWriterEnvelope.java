/*
 * Serializes the outgoing SOAP body for a ksoap2 envelope. It tries three writers in turn: a
 * registered Marshal, the SoapObject writer, then the KvmSerializable writer. If none fits, it
 * fails with a RuntimeException whose prefix is rebuilt at class load by XOR-ing a character
 * array.
 */
package fr.pcsoft.wdjava.ws.soap;

import java.io.IOException;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

class BodyWriterEnvelope extends SoapSerializationEnvelope
{
  /**
   * Rewrites the array in place, XOR-ing character i with lXorKey[i % 5], and returns the interned
   * result.
   */
  private static String decrypt(char[] aEncryptedChars)
  {
    for (int iIndex = 0, iCount = aEncryptedChars.length; iCount > iIndex; iIndex++)
    {
      aEncryptedChars[iIndex] = (char) (aEncryptedChars[iIndex] ^ lXorKey[iIndex % 5]);
    }
    return new String(aEncryptedChars).intern();
  }

  /**
   * Only a one-character input is XOR-ed here first; longer strings pass through to decrypt
   * unchanged.
   */
  private static char[] toXorChars(String encryptedString)
  {
    char[] aEncryptedChars = encryptedString.toCharArray();
    if (aEncryptedChars.length == 1)
    {
      aEncryptedChars[0] = (char) (aEncryptedChars[0] ^ 28);
    }
    return aEncryptedChars;
  }

  /**
   * decrypt reads this key while static fields initialize in textual order, so it must stay
   * declared above bodyErrorPrefix.
   */
  private static final char[] lXorKey = new char[]{0x7B, 0x75, 0x13, 0x35, 0x1C};
  private static final String bodyErrorPrefix = decrypt(toXorChars(""));

  final SoapCall soapCall;

  /**
   * iVersion goes straight to the ksoap2 envelope constructor, which selects the SOAP version used
   * for writing.
   */
  BodyWriterEnvelope(SoapCall oSoapCall, int iVersion)
  {
    super(iVersion);
    soapCall = oSoapCall;
  }

  @Override
  public void writeBody(XmlSerializer writer) throws IOException
  {
    // Slot 3 of the array from getInfo holds the Marshal registered for bodyOut's type; a marshal
    // always takes priority.
    Marshal marshal = (Marshal) getInfo(null, bodyOut)[3];

    if (marshal != null)
    {
      try
      {
        marshal.writeInstance(writer, bodyOut);
        return;
      } catch (IOException e)
      {
        throw e;
      }
    }
    // SoapObject is checked before KvmSerializable because ksoap2's SoapObject also implements
    // KvmSerializable; swapping the checks would send it to the other writeObjectBody overload.
    if (bodyOut instanceof SoapObject)
    {
      try
      {
        writeObjectBody(writer, (SoapObject) bodyOut);
        return;
      } catch (IOException e)
      {
        throw e;
      }
    }
    if (bodyOut instanceof KvmSerializable)
    {
      try
      {
        writeObjectBody(writer, (KvmSerializable) bodyOut);
        return;
      } catch (IOException e)
      {
        throw e;
      }
    }
    // Reached only when bodyOut has no marshal and is neither type; the message is the prefix
    // followed by the object's text.
    throw new RuntimeException(bodyErrorPrefix + bodyOut);
  }
}
