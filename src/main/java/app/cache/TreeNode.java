/*
 * Tree node that wraps a TrackCategory. Equality, hash and text use only data, so nodes with equal
 * data are equal whatever their children.
 */
package app.cache;

import app.tracks.TrackCategory;

import Fl.EmptyList;

public final class TreeNode {
    public final TrackCategory data;
    /**
     * Starts as an empty list and may be reassigned; TreeWalker casts it to a List of TreeNode.
     */
    public Object children;

    public TreeNode(TrackCategory data) {
        this.data = data;
        this.children = EmptyList.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TreeNode) && this.data.equals(((TreeNode) obj).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Node(data=" + this.data + ")";
    }
}
