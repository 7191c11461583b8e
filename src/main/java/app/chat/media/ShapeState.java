/*
 * Callbacks from the shapes dialog: one sets the shape type, the other passes a shape builder to
 * delete.
 */
package app.chat.media;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

/**
 * Receives the shapes dialog's choices (RadioCheckListener kind 4 picks the shape type).
 */
public interface ShapeState {
    void setShapeType(ShapeType shapeType);

    void onShapeDelete(ShapeBuilder shapeBuilder);
}
