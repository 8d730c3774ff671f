package com.solsalix.attache.nodeeditor;

public final class DefaultNodeName
{
    /**
     * Name proposed for each new category; setName replaces it for all later new-category actions.
     */
    private static NodeName name=new NodeName("New category");

    /**
     * Constructor DefaultNodeName
     */
    private DefaultNodeName()
    {
        super();
    }

    /**
     * @return the name.
     */
    public static NodeName getName()
    {
        return name;
    }

    /**
     * @param name  the name to set.
     */
    public static void setName(NodeName name)
    {
        DefaultNodeName.name = name;
    }
}
