package eu.belnelia.androggle.helper;

/**
 * <p>Listener, dem der {@link Switcher} die gezeigte Ebene meldet, damit der
 * passende RadioButton markiert wird.</p>
 */
public interface RadioSelectionListener {

	/**
	 * @param position Index der gezeigten Ebene
	 */
	void checkRadio(int position);
}
