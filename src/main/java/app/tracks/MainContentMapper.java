/*
 * Turns a GetPlayMusicResponse into a GenerationResult. When the response carries data, it builds
 * a three-level tree under a placeholder root: each category node holds its groups and each group
 * node its channels. Every node wraps a TrackCategory that points to its parent's TrackCategory,
 * and the root is returned inside a TreeWalker wrapped in GenerationData. Without data, the result
 * is a GenerationFailure holding the mapped ContentError, or UnknownError when there is no error
 * either. Data wins when both are present.
 */
package app.tracks;

import app.tallarel.ApiResponse;

import app.common.view.ContentError;
import app.common.view.ContentErrorMapper;
import app.common.view.GenerationData;
import app.common.view.GenerationFailure;
import app.common.view.GenerationResult;
import app.common.view.UnknownError;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.cache.TreeNode;
import app.cache.TreeWalker;

import android.content.Context;
import android.net.Uri;

import com.fenriro.sdk.garnerex.tallarel.Category;
import com.fenriro.sdk.garnerex.tallarel.Channel;
import com.fenriro.sdk.garnerex.tallarel.Data;
import com.fenriro.sdk.garnerex.tallarel.GetPlayMusicResponse;
import com.fenriro.sdk.garnerex.tallarel.Group;

import java.util.Collection;

public final class MainContentMapper implements ResponseMapper {

    /**
     * Used only to obtain the icon Uri for category and group nodes.
     */
    public final Context context;

    public MainContentMapper(ContentErrorMapper contentErrorMapper, Context context) {
        this.context = context;
    }

    @Override
    public final GenerationResult map(Object params) {
        // The cast runs before the null check: a wrong type throws ClassCastException, while null
        // passes the cast and then fails the check.
        GetPlayMusicResponse response = (GetPlayMusicResponse) params;
        Intrinsics.checkNotNullParameter(response, "params");
        com.fenriro.sdk.garnerex.tallarel.Error error = response.getError();
        Data data = response.getData();
        if (data != null) {
            // The root placeholder has id 0, an empty name, Uri.EMPTY and no parent, and none of
            // it comes from the response.
            TrackCategory rootCategory = new TrackCategory(0, "", BrowseMode.CATEGORY, Uri.EMPTY, null);
            TreeNode root = new TreeNode(rootCategory);
            for (Category category : data.a) {
                int categoryId = category.a;
                String categoryName = category.b;
                TrackCategory categoryItem =
                        new TrackCategory(
                                categoryId, categoryName, BrowseMode.CATEGORY, ResourceUris.getIconUri(context), rootCategory);
                TreeNode treeNode = new TreeNode(categoryItem);
                for (Group channelGroup : category.d) {
                    int groupId = channelGroup.getGroupId();
                    String channelGroupName = channelGroup.getName();
                    // Groups use BrowseMode.GROUPS and the icon Uri, while the channels below them
                    // use BrowseMode.TRACKS with Uri.EMPTY, so only categories and groups carry
                    // icons.
                    TrackCategory groupCategory =
                            new TrackCategory(
                                    groupId,
                                    channelGroupName,
                                    BrowseMode.GROUPS,
                                    ResourceUris.getIconUri(context),
                                    categoryItem);
                    TreeNode groupNode = new TreeNode(groupCategory);
                    for (Channel channel : channelGroup.getChannels()) {
                        int channelId = channel.a;
                        String channelName = channel.b;
                        TrackCategory channelCategory =
                                new TrackCategory(
                                        channelId, channelName, BrowseMode.TRACKS, Uri.EMPTY, groupCategory);
                        TreeNode child = new TreeNode(channelCategory);
                        // CollectionsKt.plus returns a new list each time, so children is replaced
                        // rather than mutated and keeps the response's order.
                        groupNode.children = CollectionsKt.plus((Collection) groupNode.children, child);
                    }
                    treeNode.children = CollectionsKt.plus((Collection) treeNode.children, groupNode);
                }
                root.children = CollectionsKt.plus((Collection) root.children, treeNode);
            }
            return new GenerationData(new TreeWalker(root));
        } else {
            // error.a and error.b are passed unchanged into ApiResponse for ContentErrorMapper to
            // translate.
            if (error != null) {
                ContentError contentError =
                        ContentErrorMapper.fromResponse(new ApiResponse(error.a, error.b));
                return new GenerationFailure(contentError);
            }
            return new GenerationFailure(new UnknownError());
        }
    }
}
