package org.braterex.bp.core.common;

/**
 * A link between two elements was formed (512) or unformed (256) across an association; the
 * number and phrase name the relate and unrelate methods of the source.
 */
public class RelationshipChangeModelDelta extends BaseModelDelta {
	private final NonRootModelElement m_destination;
	private final String m_relationName;
	private final String m_phrase;

	public RelationshipChangeModelDelta(int kind, NonRootModelElement source,
			NonRootModelElement destination, String relationName, String phrase) {
		super(kind, source);
		m_destination = destination;
		m_relationName = relationName;
		m_phrase = phrase;
	}

	public NonRootModelElement getDestinationModelElement() {
		return m_destination;
	}

	public String getRelationName() {
		return m_relationName;
	}

	public String getRelationDirectionPhrase() {
		return m_phrase;
	}
}
