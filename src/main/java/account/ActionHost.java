package account;

/** The host an action is shown in. */
public interface ActionHost {
}
