package fr.pcsoft.wdjava.ws.wsdl;

// A binding operation's input, output or fault: named and carrying a message as its port type's
public abstract class BindingMessage extends PortTypeMessage
{
}
