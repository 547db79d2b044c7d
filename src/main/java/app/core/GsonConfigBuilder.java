/*
 * Collects Gson settings in public mutable fields, and create() turns them into a
 * com.google.gson.a. The builder keeps the raw factory lists, while create() assembles a separate
 * combined list. The constructor receives copies of the map and lists, so adding to the builder's
 * collections afterwards does not change an instance already created.
 */
package app.core;

import com.google.gson.internal.Excluder;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Use this to specify parameters for {@link #create}.
 *
 * @see com.google.gson.a
 */
public final class GsonConfigBuilder {
    public Excluder excluder = Excluder.a;
    public LongFormatPolicy fieldNamingPolicy = LongFormatPolicy.DEFAULT;
    public NamingStrategy namingStrategy = NamingPolicy.IDENTITY;
    public final Map instanceCreators = new HashMap();
    public boolean serializeNulls = true;
    public int dateStyle = DateFormat.DEFAULT;
    public int timeStyle = DateFormat.DEFAULT;
    public boolean escapeHtmlChars = true;
    public final List factories = new ArrayList();
    public final List hierarchyFactories = new ArrayList();
    public NumberStrategy objectToNumberStrategy = NumberPolicy.DOUBLE;
    public NumberStrategy numberToNumberStrategy = NumberPolicy.LAZILY_PARSED_NUMBER;
    public final LinkedList reflectionFilters = new LinkedList();

    public GsonConfigBuilder() {
        // Read for its side effect of loading the Gson class; the value is unused.
        Object gsonDefault = com.google.gson.a.a_30;
    }

    /**
     * @see com.google.gson.a
     */
    public com.google.gson.a create() {
        // Capacity covers both factory lists plus up to three date factories (date, SQL date,
        // timestamp) that may be appended below.
        List factories = new ArrayList(this.factories.size() + this.hierarchyFactories.size() + 3);

        factories.addAll(this.factories);
        // Reversing puts the most recently added factory first; for example, factories [A, B] and
        // hierarchy [H1, H2] combine as [B, A, H2, H1].
        Collections.reverse(factories);

        List hierarchyFactories = new ArrayList(this.hierarchyFactories);
        Collections.reverse(hierarchyFactories);
        factories.addAll(hierarchyFactories);

        boolean sqlTypesSupported = com.google.gson.internal.sql.a.a;
        AdapterFactory sqlDateFactory = null;
        // Date factories are added only when both styles were changed from DateFormat.DEFAULT;
        // setting just one of them leaves the list without any date factory.
        if (dateStyle != DateFormat.DEFAULT && timeStyle != DateFormat.DEFAULT) {
            AdapterFactory dateFactory = com.google.gson.internal.bind.a.a.a(dateStyle, timeStyle);
            AdapterFactory timestampFactory;
            // The SQL date and timestamp factories are appended only when
            // com.google.gson.internal.sql.a.a is true; otherwise only the plain date factory goes
            // in.
            if (sqlTypesSupported) {
                sqlDateFactory = com.google.gson.internal.sql.a.b.a(dateStyle, timeStyle);
                timestampFactory = com.google.gson.internal.sql.a.a_4.a(dateStyle, timeStyle);
            } else {
                timestampFactory = null;
            }
            factories.add(dateFactory);
            if (sqlTypesSupported) {
                factories.add(sqlDateFactory);
                factories.add(timestampFactory);
            }
        }

        Object gsonDefault = com.google.gson.a.a_30;

        // Receives the combined list alongside fresh copies of the raw factory lists, so the
        // builder's own lists are not handed over here.
        return new com.google.gson.a(
                excluder, namingStrategy,
                new HashMap(instanceCreators),
                false, false, false,
                escapeHtmlChars, false, false, false,
                serializeNulls, fieldNamingPolicy, null,
                dateStyle, timeStyle,
                new ArrayList(this.factories),
                new ArrayList(this.hierarchyFactories),
                factories,
                objectToNumberStrategy, numberToNumberStrategy,
                new ArrayList(reflectionFilters)
        );
    }
}
