/*
 * WSDL message with a qualified name and its parts in the order they were added. addPart creates
 * each part by name and returns it for filling in.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;

public class Message
{
   private final QualifiedName name ;
   private final List<Part> parts = new ArrayList<>() ;
   // Referenced before being read
   private boolean placeholder ;

   Message(QualifiedName name)
   {
      this.name = name ;
   }

   public QualifiedName getQualifiedName()
   {
      return name ;
   }

   public void setPlaceholder(boolean placeholder)
   {
      this.placeholder = placeholder ;
   }

   public Part addPart(String name)
   {
      Part part = new Part(name) ;
      // A repeated part name adds a second part.
      parts.add(part) ;
      return part ;
   }
}
