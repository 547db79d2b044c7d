package app.core;

import java.util.ArrayList;

public interface ListEquality {
    boolean areEquivalent(ArrayList first, ArrayList second);
}
