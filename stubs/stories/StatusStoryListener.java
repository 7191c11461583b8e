package stories;

/**
 * Part of the story player stand-in: told when StoryRunner shows an item and when it has shown
 * the last one.
 */
public interface StatusStoryListener {
    void onStoryShown(int position, StoryItem item);

    void onStoriesFinished();
}
