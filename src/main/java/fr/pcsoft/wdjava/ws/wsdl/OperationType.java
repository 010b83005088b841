/*
 * Lists the four WSDL operation patterns, plus NONE.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public enum OperationType
{
   NONE,
   ONE_WAY,
   REQUEST_RESPONSE,
   SOLICIT_RESPONSE,
   NOTIFICATION
}
