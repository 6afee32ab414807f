package org.braterex.bp.core.ui;

import org.eclipse.jface.wizard.WizardPage;

/**
 * A page of the core plug-in's wizards. The wizard calls onPageEntry each time the page is
 * shown, so the page can load itself from the wizard's current values.
 */
public abstract class PtWizardPage extends WizardPage {
	protected PtWizardPage(String name) {
		super(name);
	}

	public abstract void onPageEntry();
}
