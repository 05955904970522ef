package ui;

public class Consumer2 {
}
