package messages;

import labels.ButtonLabelResolver;

/** A message shown to the user (the sign-up form's error), resolved against a context when shown. */
public interface UiMessage extends ButtonLabelResolver {
}
