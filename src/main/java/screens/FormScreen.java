package screens;

import app.page.PageLayout;

/** A sheet page that holds a payment form; its pops are reported. */
public interface FormScreen extends PageLayout {
}
