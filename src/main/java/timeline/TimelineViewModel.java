package timeline;

public class TimelineViewModel {
}
