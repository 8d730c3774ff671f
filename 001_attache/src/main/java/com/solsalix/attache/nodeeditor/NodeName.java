package com.solsalix.attache.nodeeditor;

/**
 * Immutable holder for the name proposed for a new node.
 */
public class NodeName
{
    private final String name;
    
    /**
     * Constructor NodeName
     * @param name 
     */
    public NodeName(String name)
    {
        super();
        
        this.name = name;
    }

	/**
	 * @return the name.
	 */
	public String getName()
    {
    	return name;
    }
}
