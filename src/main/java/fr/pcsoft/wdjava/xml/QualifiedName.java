/*
 * An immutable pair of namespace URI and local name, either of which may be null. equals and
 * hashCode use both parts with null-safe comparisons, so it can serve as a map key, as in
 * Derivation's attribute maps. Two names with the same local part but different namespaces are
 * different.
 */
package fr.pcsoft.wdjava.xml;

import java.util.Objects;

/**
 * Nom XML qualifié : espace de noms et nom local.
 */
public final class QualifiedName
{
	private final String m_strNamespaceURI;
	private final String m_strNomLocal;

	public QualifiedName(String strNamespaceURI, String strNomLocal)
	{
		m_strNamespaceURI = strNamespaceURI;
		m_strNomLocal = strNomLocal;
	}

	public String getNamespaceURI()
	{
		return m_strNamespaceURI;
	}

	public String getLocalName()
	{
		return m_strNomLocal;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof QualifiedName))
		{
			return false;
		}
		QualifiedName autre = (QualifiedName) o;
		// Two null namespaces count as equal, so unqualified names compare by their local name
		// alone.
		return Objects.equals(m_strNamespaceURI, autre.m_strNamespaceURI) && Objects.equals(m_strNomLocal, autre.m_strNomLocal);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(m_strNamespaceURI, m_strNomLocal);
	}
}
