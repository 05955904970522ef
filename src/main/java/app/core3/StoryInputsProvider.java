package app.core3;

/** What the video creation view model is given to make stories from; app.stories.StoryInputs is the one there is. */
public interface StoryInputsProvider {
}
