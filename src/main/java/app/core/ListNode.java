package app.core;

import java.util.List;

/**
 * A linked list node.
 */
public class ListNode
{
	/** Contained item */
	public final Object value;

	/** Previous node in the list */
	public ListNode previous = this;

	/** Next node in the list */
	public ListNode next = this;

	/** Items held by this node */
	public List items;

	/**
	 * Construct a new node holding the specified value
	 * @param value  the node's value
	 */
	public ListNode( Object value )
	{
		// previous and next start as this node, so a new node forms a one-element ring.
		this.value = value;
	}

	/**
	 * Remove the last item held by this node
	 *
	 * @return  last item in the items, or null
	 */
	public Object removeLast()
	{
		// Returns null when items is null or empty.
		return ( items != null && items.size() > 0 ) ? items.remove( items.size() - 1 ) : null;
	}
}
