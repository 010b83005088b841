/*
 * An operation's fault message; with only the no-argument constructor, it starts unnamed.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class PortTypeFault extends PortTypeMessage
{
}
