package app.media5;

public class TaskHolder {
}
