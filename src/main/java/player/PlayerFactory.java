package player;

public class PlayerFactory {
}
