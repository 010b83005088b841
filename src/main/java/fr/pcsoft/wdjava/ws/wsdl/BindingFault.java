/*
 * Fault element of a binding operation; it adds nothing to BindingMessage.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingFault extends BindingMessage
{
}
