/*
 * Subclass of M4Item that adds nothing; its properties and m_6883_ behaviour are inherited
 * unchanged.
 */
package brareto.item;

public class M4AimItem extends M4Item {
	public M4AimItem() {
		super();
	}
}
