/*
 * Input element of a binding operation; it adds nothing to BindingMessage.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingInput extends BindingMessage
{
}
