/*
 * Twelve constants, one per XML Schema simple type listed, with ordinals in the order shown.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * Types simples XML Schema que le runtime convertit.
 */
public enum XsdType
{
	INTEGER,
	DOUBLE,
	DECIMAL,
	DATE_TIME,
	DATE,
	TIME,
	LONG,
	BOOLEAN,
	BASE_64,
	BASE_64_2,
	DURATION,
	STRING
}
