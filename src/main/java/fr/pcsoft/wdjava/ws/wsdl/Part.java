/*
 * A message part named once at construction, whose qualified type name is stored later through
 * setType.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

public class Part
{
   private final String name ;
   // Its type, or its element
   private QualifiedName type ;

   Part(String name)
   {
      this.name = name ;
   }

   public void setType(QualifiedName type)
   {
      this.type = type ;
   }
}
